/*
 * Receives a phrase lookup's result together with a name, or its failure status and message.
 */
package com.quamefen.homework.https.listener;

import com.quamefen.homework.entity.Phrase;

public interface OnPhraseListener {

    void onPhraseSuccess(Phrase phrase, String chengyuName);

    void onPhraseFail(int status, String msg);
}
