/*
 * Tests APIInterface against a MockWebServer. Each test queues one canned JSON reply, runs a
 * single call synchronously, then checks the path and body the call sent and the fields Gson
 * parsed from the reply. setUp starts the server and points Retrofit at its "/panel/" path before
 * every test, and tearDown shuts it down afterwards. JSON-body endpoints must send exactly
 * DEVICE_BODY, while addID and userList send URL-encoded form fields.
 */
package com.cz.Multi.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cz.Multi.Model.ThemeResponse;
import com.cz.Multi.Model.request.CustomBaseUrlRequest;
import com.cz.Multi.Model.request.LogoutRequest;
import com.cz.Multi.Model.response.CustomBaseUrlResponse;
import com.cz.Multi.Model.response.LogoutResponse;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIInterfaceTest {

    /**
     * The comparison is string-exact, so a change in the request class's field order or an extra
     * non-null field fails every test that checks this body.
     */
    private static final String DEVICE_BODY = "{\"mac_address\":\"AA:BB\",\"app_name\":\"Multi\"}";

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * and port.
     */
    private final MockWebServer server = new MockWebServer();
    private APIInterface api;

    @Before
    public void setUp() throws IOException {
        server.start();
        // The base URL ends in "/panel/", so relative endpoint paths resolve beneath it; that is
        // why every expected path starts with "/panel/".
        api = new Retrofit.Builder()
                .baseUrl(server.url("/panel/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /** Answers the call with json and returns the parsed body. */
    private <T> T answer(Call<T> call, String json) throws IOException {
        // The reply has to be queued before execute, because execute blocks until the server
        // answers; MockResponse defaults to status 200, so Retrofit parses the body.
        server.enqueue(new MockResponse().setBody(json));
        return call.execute().body();
    }

    private void assertSent(String path, String body) throws InterruptedException {
        // takeRequest hands back recorded requests in arrival order; each test makes exactly one
        // call, so this is that call's request.
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        assertEquals(body, request.getBody().readUtf8());
    }

    @Test
    public void getThemesRegistersTheDevice() throws Exception {
        ThemeResponse theme = answer(api.getThemes(new CustomBaseUrlRequest("AA:BB", "Multi")),
                "{\"status\":\"success\",\"theme\":\"dark\"}");
        assertSent("/panel/api/device-reg", DEVICE_BODY);
        assertEquals("success", theme.status);
        assertEquals("dark", theme.theme);
    }

    @Test
    public void getDynamicBaseURLReadsTheBaseUrl() throws Exception {
        CustomBaseUrlResponse url = answer(api.getDynamicBaseURL(new CustomBaseUrlRequest("AA:BB", "Multi")),
                "{\"status\":\"success\",\"base_url\":\"http://example.test/\"}");
        assertSent("/panel/api/custom_url", DEVICE_BODY);
        assertEquals("http://example.test/", url.base_url);
    }

    @Test
    public void addIDReadsTheCreatedUser() throws Exception {
        JsonResponse user = answer(api.addID("AA:BB", "tv", "Multi"),
                "{\"status\":\"success\",\"code\":200,\"is_allowed\":1,\"remaining_days\":30,"
                        + "\"data\":{\"mac_address\":\"AA:BB\",\"device\":\"tv\",\"app_name\":\"Multi\"}}");
        // Form encoding percent-encodes the colon, so "AA:BB" is sent as "AA%3ABB", with the
        // fields in parameter order.
        assertSent("/panel/api/create-new-user", "mac_address=AA%3ABB&device=tv&app_name=Multi");
        assertEquals(200, user.code);
        assertEquals(1, user.is_allowed);
        assertEquals(30, user.remaining_days);
        assertEquals("tv", user.data.device);
        assertEquals("AA:BB", user.data.mac_address);
    }

    @Test
    public void userListFillsEachListFromItsOwnKey() throws Exception {
        UserJsonResponse list = answer(api.userList("AA:BB", "Multi"), "{\"success\":true,"
                + "\"data\":[{\"id\":1,\"mac_id\":\"AA:BB\",\"playlist_name\":\"data\",\"playlist_type\":\"m3u\"}],"
                + "\"admin_allow_url\":[{\"playlist_name\":\"admin\"}],"
                + "\"userAdded_playlist\":[{\"playlist_name\":\"user\"}],"
                + "\"allow_playlist_details\":[{\"playlist_name\":\"allow\"}],"
                + "\"resaller_added_playlist\":[{\"playlist_name\":\"reseller\"}]}");
        // userList sends the MAC under the key "mac", not "mac_address".
        assertSent("/panel/macPlaylist", "mac=AA%3ABB&app_name=Multi");
        assertTrue(list.getSuccess());
        assertEquals(Integer.valueOf(1), list.getData().get(0).getId());
        assertEquals("m3u", list.getData().get(0).getPlaylist_type());
        assertEquals("admin", list.getAdminAllowUrl().get(0).getPlaylistName());
        assertEquals("user", list.getUserAddedPlaylist().get(0).getPlaylistName());
        assertEquals("allow", list.getAllowPlaylistDetails().get(0).getPlaylistName());
        assertEquals("reseller", list.getResaller_added_playlist().get(0).getPlaylistName());
    }

    @Test
    public void userListLeavesMissingKeysNull() throws Exception {
        // An empty JSON array gives an empty list, but an absent key leaves its list null, so
        // callers must null-check each list.
        UserJsonResponse list = answer(api.userList("AA:BB", "Multi"), "{\"data\":[],\"message\":\"none\"}");
        assertTrue(list.getData().isEmpty());
        assertNull(list.getAdminAllowUrl());
        assertNull(list.getUserAddedPlaylist());
        assertNull(list.getAllowPlaylistDetails());
        assertNull(list.getResaller_added_playlist());
        // getSuccess returns a boxed Boolean that is null when "success" is absent, so unboxing it
        // directly would throw NullPointerException.
        assertNull(list.getSuccess());
    }

    @Test
    public void logoutUserSendsTheDevice() throws Exception {
        LogoutResponse logout = answer(api.logoutUser(new LogoutRequest("AA:BB", "Multi")),
                "{\"status\":\"success\"}");
        assertSent("/panel/api/logout", DEVICE_BODY);
        assertEquals("success", logout.status);
    }
}
