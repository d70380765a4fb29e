/*
 * Turns a PickerRequest into a system GET_CONTENT intent, and turns the activity result back into
 * a PickerResult of Items. A cancelled or empty answer gives an empty list rather than null.
 */
package com.welrira.mediaplug;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens Android's own content picker for the request's media types and returns what was picked.
 */
public class PickerMediaContract extends ActivityResultContract<PickerRequest, PickerResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerRequest input) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, input.getMimeTypes());
        // Several items only when the request allows more than one.
        if (input.getMaxCount() > 1) {
            // The picker learns only whether more than one item is allowed; the count itself is
            // not sent.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerResult parseResult(int resultCode, @Nullable Intent intent) {
        List<Item> selected = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new PickerResult(selected);
        }
        ClipData clipData = intent.getClipData();
        // A multi-item answer comes in ClipData, while a single pick may set only the data Uri, so
        // that Uri is the fallback.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                selected.add(new Item(clipData.getItemAt(i).getUri()));
            }
        } else if (intent.getData() != null) {
            selected.add(new Item(intent.getData()));
        }
        return new PickerResult(selected);
    }

}
