/*
 * Exposes one AccessToken read-only; the class itself never assigns the field, so it stays null
 * unless something sets it reflectively.
 */
package app.cydatec.modules.responses;

import app.cydatec.modules.AccessToken;

public class RefreshResponse {

    private AccessToken accessToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
