/*
 * Maps the type strings carried in chat payloads to enum values and back; SHARE travels as
 * moodlog.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

public enum MessageType {
    WELCOME("welcome"),
    JOIN("join"),
    MESSAGE("message"),
    FILE("file"),
    SHARE("moodlog");

    private final String typeName;

    MessageType(String typeName) {
        this.typeName = typeName;
    }

    public static MessageType fromTypeName(String typeName) {
        for (MessageType messageType : values()) {
            if (messageType.typeName.equals(typeName)) {
                return messageType;
            }
        }

        // Unknown or null names fall back to MESSAGE.
        return MESSAGE;
    }

    public String getTypeName() {
        return typeName;
    }
}
