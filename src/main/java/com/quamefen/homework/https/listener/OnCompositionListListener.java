package com.quamefen.homework.https.listener;

import com.quamefen.homework.entity.CompostionList;

/**
 * Both callbacks carry page, so a paged caller can match each result to the page it asked for.
 */
public interface OnCompositionListListener {

    void onCompositionListSuccess(int page, CompostionList list);

    void onCompositionListFail(int status, String type, int page);
}
