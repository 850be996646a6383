package com.project.WhiteCoat.module;

import com.neovisionaries.ws.client.WebSocketAdapter;

/**
 * Listener for the booking web socket; SocketManager overrides only the callbacks it handles.
 */
public class SocketListener extends WebSocketAdapter {
}
