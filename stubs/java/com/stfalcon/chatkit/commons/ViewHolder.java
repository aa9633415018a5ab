/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: the base of
 * every row holder of the chat list, bound to one item.
 */
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
