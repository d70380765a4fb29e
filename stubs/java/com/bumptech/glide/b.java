// Stand-in for the release build's short name of Glide's entry point (com.bumptech.glide.b): hands
// b.u(ctx).r(url).S(placeholder).r0(view) on to the real Glide.with(ctx).load(url).placeholder(id).into(view).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class b {

    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b u(Context context) {
        return new b(Glide.with(context));
    }

    public b r(String url) {
        request = manager.load(url);
        return this;
    }

    public b S(int placeholderId) {
        request = request.placeholder(placeholderId);
        return this;
    }

    public void r0(ImageView view) {
        request.into(view);
    }
}
