/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: marks a message
 * with content other than text; Image is one that carries a picture.
 */
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
