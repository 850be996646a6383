/*
 * Defines the rows of the chat list: message rows plus two header kinds that are not messages and
 * so return a null type. Date headers compare by calendar day and status headers by text, so two
 * lists built at different times can match their header rows.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.content.Context;
import android.text.format.DateUtils;

import com.project.WhiteCoat.presentation.fragment.chat.MessageType;

import java.util.Objects;

import org.joda.time.LocalDateTime;

/**
 * One row of the chat list: a message (BaseMessageItem) or a header between messages. Headers are
 * not messages, so they have no message type.
 */
public interface MessageItem {
    LocalDateTime getTime();

    MessageType getType();

    /**
     * Heads the messages of one day.
     */
    class DateHeaderItem implements MessageItem {
        private final LocalDateTime time;

        public DateHeaderItem(LocalDateTime time) {
            this.time = time;
        }

        @Override
        public LocalDateTime getTime() {
            return time;
        }

        @Override
        public MessageType getType() {
            // A null type marks this row as a header; code reading getType must allow for it.
            return null;
        }

        /**
         * The day in the device's date format, e.g. "Mon, Mar 11".
         */
        public String getDisplayText(Context context) {
            // Joda's toDate reads the local date-time in the device's default time zone, and
            // DateUtils then formats it in the device's locale.
            return DateUtils.formatDateTime(context, time.toDate().getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
        }

        @Override
        public boolean equals(Object o) {
            // Equality ignores the time of day. Example: headers made at 09:00 and at 17:30 on the
            // same day are equal; headers from two different days are not.
            return o instanceof DateHeaderItem && ((DateHeaderItem) o).time.toLocalDate().equals(time.toLocalDate());
        }

        @Override
        public int hashCode() {
            // The hash also uses only the date, so equal headers always get equal hashes.
            return time.toLocalDate().hashCode();
        }
    }

    /**
     * A status line such as a clinician joining; the list rebuilds it on every change, so rows are
     * matched by their text.
     */
    class StatusHeaderItem implements MessageItem {
        private final String content;

        public StatusHeaderItem(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        @Override
        public LocalDateTime getTime() {
            // Status headers carry no time, so callers must allow for null here as well as for the
            // type.
            return null;
        }

        @Override
        public MessageType getType() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StatusHeaderItem && Objects.equals(((StatusHeaderItem) o).content, content);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(content);
        }
    }
}
