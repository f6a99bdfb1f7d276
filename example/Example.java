// The start: the caller's part. Builds Retrofit with Gson, creates APIInterface and calls every endpoint.
// Run: java -cp CLASSPATH example/Example.java BASE_URL MAC DEVICE APP

import com.cz.Multi.API.APIInterface;
import com.cz.Multi.Model.request.CustomBaseUrlRequest;
import com.cz.Multi.Model.request.LogoutRequest;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Example {

    /**
     * Expects four arguments in the order base URL, MAC, device, app; fewer throws
     * ArrayIndexOutOfBoundsException, and Retrofit rejects a base URL whose path does not end in
     * "/".
     */
    public static void main(String[] args) throws IOException {
        APIInterface api = new Retrofit.Builder()
                .baseUrl(args[0])
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface.class);
        String mac = args[1], device = args[2], app = args[3];
        // The calls run one after another and each blocks until its reply arrives; an IOException
        // from any of them stops the remaining ones.
        print("getDynamicBaseURL", api.getDynamicBaseURL(new CustomBaseUrlRequest(mac, app)));
        print("getThemes", api.getThemes(new CustomBaseUrlRequest(mac, app)));
        print("addID", api.addID(mac, device, app));
        print("userList", api.userList(mac, app));
        print("logoutUser", api.logoutUser(new LogoutRequest(mac, app)));
    }

    private static void print(String endpoint, Call<?> call) throws IOException {
        Response<?> response = call.execute();
        // For a non-2xx reply Retrofit leaves body() null, so Gson prints "null" and the error
        // body is not shown.
        System.out.println(endpoint + " " + response.code() + " " + new Gson().toJson(response.body()));
    }
}
