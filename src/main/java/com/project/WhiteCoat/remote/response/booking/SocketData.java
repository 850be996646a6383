/*
 * Parses a socket event message with org.json in the constructor rather than through Gson. It
 * reads the room id, event name and action, and an optional booking payload, which the getters
 * then expose; no setters exist.
 */
package com.project.WhiteCoat.remote.response.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.ParserHelper;

import org.json.JSONObject;

public class SocketData {

    @Expose
    @SerializedName("room_id")
    private String roomId;

    @Expose
    @SerializedName("event_name")
    private String eventName;

    @Expose
    @SerializedName("event_action")
    private String eventAction;

    @Expose
    @SerializedName("event_data")
    private BookingInfo bookingInfo;


    public SocketData(String result) {
        // Any exception, including malformed JSON thrown by the JSONObject constructor, is caught
        // and printed, and fields not yet assigned stay null. For example, a failure while parsing
        // event_data still keeps roomId, eventName and eventAction.
        try {
            JSONObject object = new JSONObject(result);
            roomId = ParserHelper.getJsonInfo("room_id",object);
            eventName = ParserHelper.getJsonInfo("event_name",object);
            eventAction = ParserHelper.getJsonInfo("event_action",object);
            JSONObject objData = ParserHelper.getJsonObj("event_data",object);
            // The booking payload is parsed only when the helper returns an object, so
            // getBookingInfo may return null.
            if(objData != null){
                bookingInfo = ParserHelper.parseBookingInfo(objData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getRoomId() {
        return roomId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventAction() {
        return eventAction;
    }

    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

}
