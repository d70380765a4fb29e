// Stand-in for the list adapter library's BaseViewHolder: a RecyclerView holder that finds and sets
// the row's views by id.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    public <V extends View> V findView(int id) {
        return itemView.findViewById(id);
    }

    public <V extends View> V getView(int id) {
        V view = findView(id);
        if (view == null) {
            throw new IllegalStateException("No view with id " + id);
        }
        return view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        this.<TextView>getView(id).setText(text);
        return this;
    }

    /**
     * Invisible, not gone, when false.
     */
    public BaseViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
