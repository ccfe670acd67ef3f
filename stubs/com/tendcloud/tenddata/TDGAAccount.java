package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's player account: it keeps the id, sends nothing, and logs
 * under the tag "TalkingData".
 */
public class TDGAAccount {
    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.i("TalkingData", "account " + accountId);
        return new TDGAAccount(accountId);
    }

    public void setLevel(int level) {
        Log.i("TalkingData", "account " + accountId + " level " + level);
    }
}
