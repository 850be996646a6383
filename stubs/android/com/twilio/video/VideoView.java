// Stand-in for Twilio Video's VideoView. Twilio Video renders through native WebRTC code, which
// cannot load on a JVM, so the app's video call runs on plain stand-ins.
// A plain view that tracks render into; no frames arrive, so it draws nothing.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {
    private boolean mirror;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
