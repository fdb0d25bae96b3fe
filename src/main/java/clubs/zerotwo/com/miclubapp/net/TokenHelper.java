/*
 * Reads the token from the app-wide ClubContext reached through the client's context, and calls
 * the client's getToken only while that value is empty.
 */
package clubs.zerotwo.com.miclubapp.net;

import android.text.TextUtils;

import java.io.IOException;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;

/**
 * Gives each request the token it sends as TokenID: asks gettoken once and keeps the token in
 * ClubContext; later requests reuse it.
 */
public class TokenHelper {

    /**
     * Synchronized on the class, so concurrent callers without a token trigger one fetch; later
     * callers find it already stored.
     */
    public static synchronized String getToken(ClubServiceClient client)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        ClubContext context = ((ClubApplication) client.gContext.getApplicationContext()).getContext();
        if (TextUtils.isEmpty(context.getTokenId())) {
            ClubToken token = client.getToken(context);
            // A null reply leaves the id empty, so the next call asks again.
            if (token != null) context.setTokenId(token.tokenId);
        }
        return context.getTokenId();
    }
}
