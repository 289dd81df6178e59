/*
 * Animated WebP data is decoded into Glide resources with the platform ImageDecoder. StreamDecoder
 * and ByteBufferDecoder are the two ResourceDecoder entry points: each checks the header through
 * the shared parsers in handles, then turns its input into an ImageDecoder.Source and calls the
 * outer decode, which wraps the result in AnimatedDrawableResource. The outer object holds the
 * parsers and array pool so both entry points share them.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {

    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // DefaultOnHeaderDecodedListener receives the header and applies the requested width,
        // height and options before pixels are decoded.
        Drawable result = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));

        // A still image decodes to a plain drawable, which this check rejects with IOException, so
        // only animated results leave this method.
        if (!(result instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + result);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override public Resource<Drawable> decode(InputStream source, int width, int height, Options options)
                throws IOException {
            // The whole stream is read into a ByteBuffer first, because ImageDecoder sources are
            // built from buffers, files or resources, not from streams.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
            return decoder.decode(imageSource, width, height, options);
        }

        @Override public boolean handles(InputStream source, Options options)
                throws IOException {
            // Reads the stream header using the array pool for scratch space; only the
            // ANIMATED_WEBP type is accepted.
            return ImageHeaderParserUtils.getType(decoder.parsers, source, decoder.arrayPool)
                       == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override public Resource<Drawable> decode(ByteBuffer source, int width, int height, Options options)
                throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
            return decoder.decode(imageSource, width, height, options);
        }

        @Override
        public boolean handles(ByteBuffer source, Options options)
                throws IOException {
            return ImageHeaderParserUtils.getType(decoder.parsers, source) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class AnimatedDrawableResource implements Resource<Drawable> {

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override public Drawable get() {
            return drawable;
        }

        @Override public int getSize() {
            // Estimates bytes as width times height times 2 times the ARGB_8888 pixel size of 4; a
            // 100 by 50 drawable counts as 100*50*2*4 = 40,000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 2 * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888);
        }

        @Override public void recycle() {
            // Stops the animation and clears its registered animation callbacks so they are no
            // longer notified after release.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
