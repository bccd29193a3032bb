/*
 * Receives a date request's parsed result, or its failure status and message.
 */
package com.quamefen.homework.https.listener;

import com.quamefen.homework.entity.Date;

public interface OnDateListener {

    void onDateSuccess(Date date);

    void onDateFail(int status, String msg);
}
