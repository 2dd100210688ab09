package com.calbevex.luzhouapp.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import java.io.IOException;

import server.LuzhouServer;

/**
 * The app's Application under Robolectric (robolectric.properties names it): before the app
 * reads its base URL, it starts the stand-in server on a free 127.0.0.1 port and points the
 * setting luzhou.baseurl at it. One server serves every test that runs in the same sandbox.
 */
public class TestLuzhouApplication extends LuzhouApplication {

    /**
     * Static, so every test in the same sandbox shares one server; server() sets it once and
     * nothing here clears it.
     */
    private static LuzhouServer server;

    /** A self-signed test certificate (DER, hex): the app's signing certificate in tests. */
    private static final String CERT = "308201393081e1a00302010202085d6599cda7abcc0b300a06082a8648ce3d0403023011310f300d060355040313066c"
            + "757a686f753020170d3236313231323230353433365a180f32313236313131383230353433365a3011310f300d060355"
            + "040313066c757a686f753059301306072a8648ce3d020106082a8648ce3d03010703420004e11c484ad4c7092a27311e"
            + "e2882149afedd06c92c8b9f75a26d15992980e2beb4ce56eb8ebbd374b88d106b322259cbcb441d61ceb75c570bb0180"
            + "78fbfe7c36a321301f301d0603551d0e0416041469f62857f786c11c422ee6a28023163fc5afc03b300a06082a8648ce"
            + "3d040302034700304402206cefd1af2acc4a62ce40600b63d9c9a3534db86a4b74fb4cae92ae2a18c62deb022004b12d"
            + "8ef961a4c531170324f93820a91b933fe3f6f403b9ec0f199bf8fb3e29";

    /**
     * Synchronized so two callers can't both see null and start two servers. A failed start throws
     * IllegalStateException with the IOException as its cause, leaves server null, and lets the
     * next call try again.
     */
    public static synchronized LuzhouServer server() {
        if (server == null) {
            try {
                server = LuzhouServer.startForApp();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        // Both steps come before super.onCreate(): the server and its base URL, and the signing
        // certificate, must be in place before the app starts up.
        server();
        // An installed app always carries its signing certificate (MainActivity reads it at start);
        // Robolectric's package has none, so it gets one here.
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature(CERT)};
        super.onCreate();
    }
}
