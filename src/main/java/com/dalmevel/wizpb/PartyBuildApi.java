package com.dalmevel.wizpb;

import android.content.Context;

/**
 * Entry of the party-building SDK, as the union app's 党建 tab calls it (the SDK fills in its work).
 */
public class PartyBuildApi {
    private final Context context;

    private PartyBuildApi(Context context) {
        this.context = context;
    }

    public static PartyBuildApi createPartyBuildApi(Context context, Object config) {
        return new PartyBuildApi(context);
    }

    /** Logs the union account into the SDK and opens it. */
    public void initLoginAccount(String account, String token) {
    }
}
