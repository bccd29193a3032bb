package com.quamefen.homework.https.listener;

import com.quamefen.homework.entity.CompostionList;

/**
 * Both callbacks carry the mode the request was made with, so a paged caller knows whether the
 * result replaces or extends its list.
 */
public interface OnCompositionListListener {

    void onCompositionListSuccess(int waysOfDataCheck, CompostionList list);

    void onCompositionListFail(int status, String msg, int waysOfDataCheck);
}
