package com.torlaza.binding;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class DataBindingAdapter {

    /**
     * Loads the image at url into the view. A null or empty url (a record saved without that
     * image) leaves the view as it is.
     */
    public static void setSrcUrl(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Picasso.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
