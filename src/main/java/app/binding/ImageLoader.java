package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

import java.io.File;

import app.api.ProgressRequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Loads images into views with Glide and builds the multipart parts that upload image files.
 * Where a method takes a boolean, true shows the placeholder image while the image loads and
 * when it fails.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Returns the request without starting it, so the caller can add options before into().
     */
    public static RequestBuilder<Drawable> load(Context context, String url) {
        return Glide.with(context).load(url);
    }

    public static RequestBuilder<Drawable> loadImageUrl(Context context, String url) {
        return load(context, url);
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, false);
    }

    public static void load(ImageView imageView, String url, boolean placeholder) {
        // This uses a new request each time; into() replaces any earlier request on the same view.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (placeholder) {
            // Glide shows the error drawable for a null url as well, so an item with nothing to
            // load keeps the placeholder.
            request = request.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder);
        }
        request.into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url, false);
    }

    public static void loadImage(ImageView imageView, String url, boolean placeholder) {
        load(imageView, url, placeholder);
    }

    public static void loadUrl(ImageView imageView, String url, boolean placeholder) {
        load(imageView, url, placeholder);
    }

    public static void loadIcon(ImageView imageView, String url, boolean placeholder) {
        load(imageView, url, placeholder);
    }

    public static void loadCircularImage(ImageView imageView, String url, boolean placeholder) {
        // The circle crop applies only to the loaded image; the placeholder is shown uncropped.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).circleCrop();
        if (placeholder) {
            request = request.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder);
        }
        request.into(imageView);
    }

    public static void loadDrawable(ImageView imageView, int drawableRes) {
        Glide.with(imageView).load(drawableRes).into(imageView);
    }

    public static void loadResource(ImageView imageView, int drawableRes) {
        loadDrawable(imageView, drawableRes);
    }

    /**
     * A local media shows its file, a remote one its url; a media with neither (an empty slot)
     * shows the placeholder.
     */
    public static void load(Media media, ImageView imageView) {
        String source = media == null ? null : (media.isLocal() ? media.getPath() : media.getUrl());
        // A non-local media whose url is empty still tries its path before falling back to the
        // placeholder.
        if (TextUtils.isEmpty(source) && media != null) {
            source = media.getPath();
        }
        if (TextUtils.isEmpty(source)) {
            // The placeholder is loaded through Glide too, so any earlier request still running on
            // this view is replaced and cannot overwrite it.
            loadDrawable(imageView, R.drawable.image_placeholder);
        } else {
            load(imageView, source, true);
        }
    }

    public static void loadMedia(Media media, ImageView imageView) {
        load(media, imageView);
    }

    public static void showMedia(Media media, ImageView imageView) {
        load(media, imageView);
    }

    /**
     * The file as the "file" part, reporting its upload progress to the listener when one is
     * given.
     */
    public static MultipartBody.Part createFilePart(File file, ProgressRequestBody.ProgressListener listener) {
        // "file" is the form field name, and the file's own name is sent as the filename.
        return MultipartBody.Part.createFormData("file", file.getName(), body(file, listener));
    }

    /**
     * One image of a list of images, sent under "photo[]".
     */
    public static MultipartBody.Part createImagePart(File file, ProgressRequestBody.ProgressListener listener) {
        // The [] suffix lets several parts share one array field; call this once for each file.
        return MultipartBody.Part.createFormData("photo[]", file.getName(), body(file, listener));
    }

    /**
     * Without a listener the file is sent as a plain body, since a progress body reports to its
     * listener.
     */
    private static RequestBody body(File file, ProgressRequestBody.ProgressListener listener) {
        if (listener == null) {
            return RequestBody.create(file, MediaType.parse("image/*"));
        }
        return new ProgressRequestBody(file, listener, 0);
    }

    public static MultipartBody.Part createPart(File file, ProgressRequestBody.ProgressListener listener) {
        // Same as createImagePart: the part goes under "photo[]", not "file".
        return createImagePart(file, listener);
    }
}
