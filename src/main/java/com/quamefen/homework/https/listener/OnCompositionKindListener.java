/*
 * Receives a composition-kind request's result, or its failure status and message.
 */
package com.quamefen.homework.https.listener;

import com.quamefen.homework.entity.CompositionKind;

public interface OnCompositionKindListener {

    void onCompositionKindSuccess(CompositionKind compositionKind);

    void onCompositionKindFail(int status, String msg);
}
