package com.quamefen.homework.https.listener;

import com.quamefen.homework.entity.CompositionDetail;

/**
 * Callbacks for a composition detail request. CompositionDetailActivity implements both methods.
 */
public interface OnCompositionDetailListener {

    void onCompositionDetailSuccess(CompositionDetail compositionDetail);

    /**
     * The detail screen ignores status and msg and only shows a retry hint.
     */
    void onCompositionDetailFail(int status, String msg);
}
