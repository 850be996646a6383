/*
 * Holds the data for chat list rows: a shared base with sender, time token, type and an
 * own-message flag, plus text and file variants. getTime turns the token into a local date-time.
 * equals compares the shared fields so the adapter's diff callback can tell when an item's content
 * changed, and each subclass checks its own fields before deferring to the base check.
 * FileMessageItem decides from its thumbnail or URL extension whether a file is shown as an image.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.webkit.MimeTypeMap;

import com.project.WhiteCoat.presentation.fragment.chat.MessageType;

import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDateTime;

public abstract class BaseMessageItem implements MessageItem {
    protected String sender;
    /**
     * The token is in units of one ten-thousandth of a millisecond, since getTime divides it by
     * 10,000 to get milliseconds. The adapter's diff callback also uses it as the identity of a
     * message.
     */
    protected long timeToken;
    protected final MessageType type;
    /**
     * The adapter uses this flag to choose between own and other layouts and to set alignment. It
     * is mutable, like sender and token, while type is fixed at construction.
     */
    protected boolean isMe;


    public BaseMessageItem(String sender, long timeToken, MessageType type, boolean isMe) {
        this.sender = sender;
        this.timeToken = timeToken;
        this.type = type;
        this.isMe = isMe;
    }

    @Override
    public LocalDateTime getTime() {
        // Divides by 10,000 to get milliseconds since the epoch, then converts in the default time
        // zone. For example, a token of 17,000,000,000,000,000 becomes 1,700,000,000,000 ms.
        return new LocalDateTime(new Date(timeToken / 10_000));
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        this.isMe = me;
    }

    public long getTimeToken() {
        return timeToken;
    }

    public void setTimeToken(long timeToken) {
        this.timeToken = timeToken;
    }

    @Override
    public MessageType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the shared fields; subclasses compare their own fields first and then call
        // this.
        if (this == o) return true;
        if (!(o instanceof BaseMessageItem)) return false;
        BaseMessageItem that = (BaseMessageItem) o;
        if (!Objects.equals(sender, that.getSender())) return false;
        if (this.isMe != that.isMe) return false;
        if (this.timeToken != that.getTimeToken()) return false;
        return Objects.equals(type, that.type);
    }


    public static class TextMessageItem extends BaseMessageItem {
        private final String message;

        public TextMessageItem(String sender, String message, long timeToken, MessageType type, boolean isMe) {
            super(sender, timeToken, type, isMe);
            this.message = message;
        }

        /**
         * Short form for plain messages, with an empty sender and the MESSAGE type.
         */
        public TextMessageItem(String message, long timeToken, boolean isMe) {
            super("", timeToken, MessageType.MESSAGE, isMe);
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            // Message text is compared only when the other object is also a text item; otherwise
            // the base comparison alone decides.
            if (o instanceof TextMessageItem) {
                TextMessageItem that = (TextMessageItem) o;

                if (!Objects.equals(message, that.message)) return false;
            }
            return super.equals(o);
        }
    }

    public static class FileMessageItem extends BaseMessageItem {
        private final String fileId;
        private final int width;
        private final int height;
        private final String url;
        private final String fileName;
        private final String nameS3;
        private final String urlThumb;
        private final boolean isMoodLog;

        public FileMessageItem(String sender, long timeToken, boolean me, String fileId, int width, int height, String url, String fileName, String nameS3, String urlThumb, boolean isMoodLog) {
            // Type is fixed to FILE here, so the getType override below returns the same value the
            // base field holds.
            super(sender, timeToken, MessageType.FILE, me);
            this.fileId = fileId;
            this.width = width;
            this.height = height;
            this.url = url;
            this.fileName = fileName;
            this.nameS3 = nameS3;
            this.urlThumb = urlThumb;
            this.isMoodLog = isMoodLog;
        }

        @Override
        public MessageType getType() {
            return MessageType.FILE;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getNameS3() {
            return nameS3;
        }

        public String getFileId() {
            return fileId;
        }

        public String getUrlThumb() { return urlThumb; }

        public Boolean isMoodLog() { return isMoodLog; }

        public static final int SIZE_UNKNOWN = 0;

        public boolean isImage() {
            // A non-empty thumbnail URL marks the file as an image without looking at the main
            // URL.
            if (getUrlThumb() != null && !getUrlThumb().isEmpty()) {
                return true;
            }

            // Otherwise the URL's extension is mapped to a MIME type. For example, "scan.png"
            // gives "png", then "image/png", which contains "image". An unknown or missing
            // extension yields null and therefore false.
            final String ext = MimeTypeMap.getFileExtensionFromUrl(url);
            final String contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (contentType == null) return false;
            return contentType.contains("image");
        }


        @Override
        public boolean equals(Object o) {
            // Compares file id, name, both URLs and size, then the base fields; nameS3 and
            // isMoodLog are not part of equality.
            if (!(o instanceof FileMessageItem)) return false;
            FileMessageItem that = (FileMessageItem) o;
            if (!Objects.equals(that.fileId, fileId)) return false;
            if (!Objects.equals(that.fileName, fileName)) return false;
            if (!Objects.equals(that.url, url)) return false;
            if (!Objects.equals(that.urlThumb, urlThumb)) return false;
            if (that.height != height) return false;
            if (that.width != width) return false;
            return super.equals(o);
        }
    }
}
