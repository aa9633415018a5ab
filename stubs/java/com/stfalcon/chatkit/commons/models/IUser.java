/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: the author of
 * a chat message.
 */
package com.stfalcon.chatkit.commons.models;

/**
 * This is empty; ChatKit's IUser declares getId, getName and getAvatar.
 */
public interface IUser {
}
