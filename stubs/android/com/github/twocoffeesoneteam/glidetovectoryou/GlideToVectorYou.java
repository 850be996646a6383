// Stand-in for GlideToVectorYou. Not served: it is published only on JitPack.
// Hands on to Glide: the request builder it gives is Glide's own, typed for the vector pictures
// the app loads SVG logos into.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideToVectorYou {
    private Context context;

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public RequestBuilder<PictureDrawable> getRequestBuilder() {
        return Glide.with(context).as(PictureDrawable.class);
    }
}
