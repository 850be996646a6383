/*
 * Renders the chat list in a RecyclerView through ListAdapter, which diffs each submitted list
 * with DiffCallback. getItemViewType maps every item to one of seven view types,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the item
 * to the class that holder expects, so these three methods must stay in step. Image and file
 * holders send taps to onFileClicked, which looks up the item at the holder's current position and
 * passes file items to the Listener. Image holders release their Glide load when recycled.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.presentation.fragment.chat.MessageType;

import java.util.Objects;

public class MessageAdapter extends ListAdapter<MessageItem, RecyclerView.ViewHolder> {
    private static final String TAG = "MessageAdapter";

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder;
     * the values only need to be distinct.
     */
    public static final int MY_MESSAGE_VIEW_TYPE = 1;
    public static final int OTHER_MESSAGE_VIEW_TYPE = 2;
    public static final int IMAGE_MESSAGE_VIEW_TYPE = 3;
    private static final int TIME_HEADER_VIEW_TYPE = 4;
    private static final int STATUS_HEADER_VIEW_TYPE = 5;
    private static final int MY_FILE_MESSAGE_VIEW_TYPE = 6;
    private static final int OTHER_FILE_MESSAGE_VIEW_TYPE = 7;

    /**
     * Receives taps on images and files; it is kept for the adapter's whole life and called from
     * onFileClicked.
     */
    private final Listener listener;

    public MessageAdapter(Listener listener) {
        super(new DiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // File holders reuse the two text bubble layouts. The status header shares the time header
        // layout, which is why both header holders bind R.id.time.
        switch (viewType) {
            case OTHER_MESSAGE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_other_message, parent, false);
                return new OtherMessageVH(view);
            case MY_MESSAGE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_message, parent, false);
                return new MessageVH(view);
            case IMAGE_MESSAGE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_image_message, parent, false);
                return new ImageMessageVH(view);
            case TIME_HEADER_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_message_time_header, parent, false);
                return new TimeHeaderVH(view);
            case STATUS_HEADER_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_message_time_header, parent, false);
                return new StatusHeaderVH(view);
            case MY_FILE_MESSAGE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_message, parent, false);
                return new MyFileMessageVH(view);
            case OTHER_FILE_MESSAGE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_other_message, parent, false);
                return new OtherFileMessageVH(view);
            default:
                // Any id not listed falls back to a status header holder instead of failing here.
                view = inflater.inflate(R.layout.item_message_time_header, parent, false);
                return new StatusHeaderVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageItem message = getItem(position);
        // The holder class decides the cast, so the item must be the class that getItemViewType
        // paired with that type. For example, an image FileMessageItem gets type 3, which creates
        // an ImageMessageVH and is cast back to FileMessageItem here.
        if (holder instanceof MessageVH) {
            ((MessageVH) holder).bind((BaseMessageItem.TextMessageItem) message);
        } else if (holder instanceof OtherMessageVH) {
            ((OtherMessageVH) holder).bind((BaseMessageItem.TextMessageItem) message);
        } else if (holder instanceof ImageMessageVH) {
            ((ImageMessageVH) holder).bind((BaseMessageItem.FileMessageItem) message);
        } else if (holder instanceof TimeHeaderVH) {
            ((TimeHeaderVH) holder).bind((MessageItem.DateHeaderItem) message);
        } else if (holder instanceof StatusHeaderVH) {
            ((StatusHeaderVH) holder).bind((MessageItem.StatusHeaderItem) message);
        } else if (holder instanceof MyFileMessageVH) {
            ((MyFileMessageVH) holder).bind((BaseMessageItem.FileMessageItem) message);
        } else if (holder instanceof OtherFileMessageVH) {
            ((OtherFileMessageVH) holder).bind((BaseMessageItem.FileMessageItem) message);
        } else {
            // Reached only for a holder class not listed above.
            throw new IllegalStateException("Unknown holder type " + holder.getClass().getSimpleName());
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Cancels the Glide request and drops the picture, so a reused image holder neither shows
        // nor later receives the previous message's image.
        if (holder instanceof ImageMessageVH) {
            ((ImageMessageVH) holder).recycle();
        }

        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        MessageItem item = getItem(position);
        // File items are checked first. An image file gets one shared view type whatever the
        // sender, while other files split by isMe.
        if (item instanceof BaseMessageItem.FileMessageItem) {
            BaseMessageItem.FileMessageItem fileItem = (BaseMessageItem.FileMessageItem) item;
            if (fileItem.isImage()) {
                return IMAGE_MESSAGE_VIEW_TYPE;
            }

            return fileItem.isMe() ? MY_FILE_MESSAGE_VIEW_TYPE : OTHER_FILE_MESSAGE_VIEW_TYPE;
        } else if (item instanceof BaseMessageItem.TextMessageItem) {
            BaseMessageItem textItem = (BaseMessageItem) item;
            // Welcome text is drawn as an incoming bubble even when isMe is true, and share text
            // gets the status header view type. Only the remaining text types split by sender.
            if (textItem.getType() == MessageType.WELCOME) {
                return OTHER_MESSAGE_VIEW_TYPE;
            } else if (textItem.getType() == MessageType.SHARE) {
                return STATUS_HEADER_VIEW_TYPE;
            } else {
                return textItem.isMe() ? MY_MESSAGE_VIEW_TYPE : OTHER_MESSAGE_VIEW_TYPE;
            }
        } else if (item instanceof MessageItem.DateHeaderItem) {
            return TIME_HEADER_VIEW_TYPE;
        } else if (item instanceof MessageItem.StatusHeaderItem) {
            return STATUS_HEADER_VIEW_TYPE;
        }
        // Items of any other class are rejected with an exception.
        throw new IllegalArgumentException("Unknown item " + item.getClass().getName());
    }

    public static class MessageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.content) TextView messageContent;

        public MessageVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; without this
            // call, bind would use a null view.
            ButterKnife.bind(this, itemView);
        }

        public void bind(BaseMessageItem.TextMessageItem message) {
            messageContent.setText(message.getMessage());
        }
    }

    /**
     * Holder for incoming text, and for welcome text whatever its sender.
     */
    public static class OtherMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.content) TextView messageContent;

        public OtherMessageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(BaseMessageItem.TextMessageItem message) {
            messageContent.setText(message.getMessage());
        }
    }

    /**
     * Inner rather than static, so its click lambda can reach the adapter's onFileClicked.
     */
    public class ImageMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.cardView) CardView cardView;
        /**
         * Largest image width, in pixels, taken from the dp_240 dimension. The initializer runs
         * right after super(itemView), so itemView is already set.
         */
        private final int imageWidth = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_240);
        WindowManager windowManager;
        private final int deviceWidth;
        Display display;

        public ImageMessageVH(@NonNull View itemView) {
            super(itemView);

            // Screen width is read once per holder from the default display, through the
            // application context, and is used only for mood-log images.
            windowManager = (WindowManager) WCApp.context.getSystemService(Context.WINDOW_SERVICE);
            display = windowManager.getDefaultDisplay();
            deviceWidth = display.getWidth();
            ButterKnife.bind(this, itemView);
            // The listener is attached once. The tapped item is found from the holder's position
            // at tap time rather than captured here, so a recycled holder reports its current
            // item.
            image.setOnClickListener(v -> MessageAdapter.this.onFileClicked(this));
        }

        public void bind(BaseMessageItem.FileMessageItem message) {
            // Shrinks wide images to imageWidth but never enlarges them. With imageWidth at 720
            // px, a 1440 x 960 image gets 0.5 and shows at 720 x 480, while a 360 px wide image
            // gets 2, clamped to 1.
            float ratio = imageWidth / (float) message.getWidth();
            ratio = Math.min(1, ratio);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) image.getLayoutParams();
            layoutParams.gravity = message.isMe() ? Gravity.END : Gravity.START;
            if (message.isMoodLog()) {
                // Mood-log images skip the cap and fill 80% of the screen width while keeping
                // their aspect ratio. On a 1080 px screen, a 1200 x 1600 image gets width 864 and
                // ratio 0.72, so its height is 1152.
                float ratioMoodLog = (float) (deviceWidth * 0.8) / message.getWidth();
                imageParams.width = (int) (deviceWidth * 0.8);
                imageParams.height = (int) (message.getHeight() * ratioMoodLog);
            } else {
                imageParams.width = (int) (message.getWidth() * ratio);
                imageParams.height = (int) (message.getHeight() * ratio);
            }
            // Both parameter objects were changed in place. Setting them back and requesting
            // layout makes the new size and gravity take effect on a reused holder.
            cardView.setLayoutParams(layoutParams);
            image.setLayoutParams(imageParams);
            cardView.requestLayout();
            // The load is tied to itemView so Glide can cancel it along with the view; recycle
            // also clears it explicitly.
            Glide
                    .with(itemView)
                    .load(message.getUrl())
                    .into(image);
        }

        public void recycle() {
            Glide.with(itemView.getContext()).clear(image);
        }
    }

    /**
     * Shows a status header's content text, using the time header layout.
     */
    public static class StatusHeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.time) TextView time;

        public StatusHeaderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MessageItem.StatusHeaderItem headerItem) {
            time.setText(headerItem.getContent());
        }
    }

    /**
     * Date header; its display text needs a Context, which is taken from the item view.
     */
    public static class TimeHeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.time) TextView time;

        public TimeHeaderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MessageItem.DateHeaderItem timeItem) {
            time.setText(timeItem.getDisplayText(itemView.getContext()));
        }
    }

    public static class DiffCallback extends DiffUtil.ItemCallback<MessageItem> {
        @Override
        public boolean areItemsTheSame(@NonNull MessageItem oldItem, @NonNull MessageItem newItem) {
            // Messages are identified by their time token
            if (oldItem instanceof BaseMessageItem && newItem instanceof BaseMessageItem) {
                long oldTime = ((BaseMessageItem) oldItem).getTimeToken();
                long newTime = ((BaseMessageItem) newItem).getTimeToken();
                return oldTime == newTime;
            }

            // Headers, and pairs that mix a message with a header, fall back to equals as their
            // identity.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MessageItem oldItem, @NonNull MessageItem newItem) {
            // Full equality decides whether a rebind is needed. It covers sender, isMe, token,
            // type and each subclass's own compared fields.
            return Objects.equals(oldItem, newItem);
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull MessageItem oldItem, @NonNull MessageItem newItem) {
            // A non-null payload lets the default item animator rebind the existing holder in
            // place instead of cross-fading a new one. The payload variant of onBindViewHolder is
            // not overridden, so the full bind still runs.
            return true;
        }
    }

    /**
     * Shared by the image and file holders. The position must be read at tap time because items
     * shift as new lists are submitted.
     */
    private void onFileClicked(RecyclerView.ViewHolder viewHolder) {
        // If the holder is no longer bound, the position is NO_POSITION (-1), and the click is
        // ignored.
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MessageItem item = getItem(position);
        // The position may now hold a different kind of item, so its type is checked before the
        // listener is told.
        if (item instanceof BaseMessageItem.FileMessageItem) {
            listener.onFileClicked((BaseMessageItem.FileMessageItem) item);
        }
    }

    /**
     * Shows one of the user's own files as a text bubble with the file name and a note icon at the
     * start; the whole item is tappable.
     */
    public class MyFileMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.content) TextView messageContent;

        public MyFileMessageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            itemView.setOnClickListener(v -> MessageAdapter.this.onFileClicked(this));
            // Icon and padding are set once in the constructor because they do not depend on the
            // bound message.
            messageContent.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_8));
            int id = R.drawable.ic_note;
            messageContent.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, id), null, null, null);
        }

        public void bind(BaseMessageItem.FileMessageItem message) {
            messageContent.setText(message.getFileName());
        }
    }

    public class OtherFileMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.content) TextView messageContent;
        public OtherFileMessageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            // Unlike the own-file holder, only the text view takes taps here, and the note icon is
            // placed at the end.
            messageContent.setOnClickListener(v -> MessageAdapter.this.onFileClicked(this));
            messageContent.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_8));
            int id = R.drawable.ic_note;
            messageContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, id), null);
            // Tints the icon with the text's color list so it matches the incoming bubble's text
            // in every state.
            TextViewCompat.setCompoundDrawableTintList(messageContent, messageContent.getTextColors());
        }

        public void bind(BaseMessageItem.FileMessageItem message) {
            messageContent.setText(message.getFileName());
        }
    }

    /**
     * Implemented by the host to handle a tapped file or image. It is called from click handlers
     * on the main thread.
     */
    public interface Listener {
        void onFileClicked(BaseMessageItem.FileMessageItem fileMessage);
    }


}
