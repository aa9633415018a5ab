/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: the message
 * model interface that the chat list reads, with the members that the app calls.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * Unlike ChatKit's IMessage, this declares no getId.
 */
public interface IMessage {
    String getText();

    IUser getUser();

    Date getCreatedAt();
}
