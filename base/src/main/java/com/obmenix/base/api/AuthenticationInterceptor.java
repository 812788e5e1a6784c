/*
 * Adds shared headers to outgoing OkHttp requests, except requests to the ArcGIS geocoding host,
 * which pass through unchanged. The header values come from the injected build info, the
 * application's chosen language and, when a token exists, the auth helper. The request is rebuilt
 * with these headers and handed on down the chain.
 */
package com.obmenix.base.api;

import android.app.Application;

import com.obmenix.base.config.LocaleManager;
import com.obmenix.base.login.AuthManagerHelper;
import com.obmenix.base.service.AppBuild;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    private final Application application;
    private final AuthManagerHelper authManager;
    private final AppBuild appBuild;

    public static final String ARCGIS_HOST = "geocode-api.arcgis.com";

    public AuthenticationInterceptor(Application application, AuthManagerHelper authManager, AppBuild appBuild) {
        this.application = application;
        this.authManager = authManager;
        this.appBuild = appBuild;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String host = chain.request().url().host();


        //Don't add headers if the request is for an arcgis host
        if (!host.equals(ARCGIS_HOST)) {
            // addHeader appends rather than replaces, so a header the caller already set stays on
            // the request alongside the added one.
            builder.addHeader("User-Agent", appBuild.getUserAgent())
                    .addHeader("X-Android-App-Id", appBuild.getPackageName())
                    .addHeader("X-Android-App-Version", appBuild.getVersionName())
                    .addHeader("Accept-Language", LocaleManager.getLanguage(application))
                    .addHeader("Accept", "application/json");

            // Authorization is only sent when a token exists, and the token string goes out as
            // returned, with no scheme prefix added here.
            if (authManager.hasToken()) {
                builder.addHeader("Authorization", authManager.provideToken());
            }
        }

        // Proceeding with the rebuilt request, not the original chain.request(), is what carries
        // the added headers to the server.
        return chain.proceed(builder.build());
    }
}
