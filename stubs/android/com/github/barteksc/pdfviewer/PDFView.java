// Stand-in for barteksc's PDFView. The served fork renders through native pdfium, which cannot load
// on a JVM, and its render listener has another shape than the one the app calls. This view shows
// the document's name and page count instead of its pages, and reports render or error as the
// library does.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    public interface OnRenderListener {
        void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    // A page object, not the /Pages tree node.
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(Uri.fromFile(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;
        private OnRenderListener onRender;
        private OnErrorListener onError;
        private int[] pages;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator pages(int... pageNumbers) {
            pages = pageNumbers;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        /**
         * The whole file is read on the calling thread, and the listeners are called before load
         * returns. The library decodes in the background and calls them later.
         */
        public void load() {
            try (InputStream in = "file".equals(uri.getScheme())
                    ? new FileInputStream(uri.getPath())
                    : getContext().getContentResolver().openInputStream(uri)) {
                byte[] data = new byte[in.available() > 0 ? in.available() : 8192];
                java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                int n;
                while ((n = in.read(data)) > 0) all.write(data, 0, n);
                String text = all.toString("ISO-8859-1");
                if (!text.startsWith("%PDF")) throw new java.io.IOException("not a PDF: " + uri);
                int pages = 0;
                for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                // Only the number of chosen pages is kept, not which pages they are: a file with
                // 10 page objects loaded with pages(0, 2) reports 2.
                if (this.pages != null) pages = Math.min(pages, this.pages.length);
                setText(uri.getLastPathSegment() + " (" + pages + " pages)");
                // The width and height passed are the view's own, which are 0 before layout. The
                // library passes the page's size.
                if (onRender != null) onRender.onInitiallyRendered(pages, getWidth(), getHeight());
            } catch (Exception e) {
                if (onError != null) onError.onError(e);
            }
        }
    }
}
