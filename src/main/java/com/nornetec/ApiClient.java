/*
 * Assembles one Retrofit instance whose services exchange JSON through a Gson that turns Joda
 * DateTime values into text and back, and whose methods may return RxJava 2 Observables.
 * createService then builds each service interface against that single instance, so all services
 * share its converter, call adapters and base URL.
 */
package com.nornetec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the server API. The base URL comes from the system property
 * nornetec.api.url, read once when the client is made.
 */
public class ApiClient {

    private final Retrofit mRetrofit;

    public ApiClient() {
        // nullSafe() wraps the adapter so that a JSON null reads as a null DateTime and a null
        // value is written as JSON null; write and read below therefore never receive null.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
                    @Override
                    public void write(JsonWriter out, DateTime value) throws IOException {
                        // DateTime.toString() gives ISO 8601 text with the zone offset, which the
                        // String constructor in read parses back.
                        out.value(value.toString());
                    }

                    @Override
                    public DateTime read(JsonReader in) throws IOException {
                        // new DateTime(String) parses ISO 8601 text, and the result is in the
                        // default time zone; a token that is not a string makes nextString throw.
                        return new DateTime(in.nextString());
                    }
                }.nullSafe())
                .create();

        // baseUrl throws IllegalArgumentException when the URL has a path that does not end in a
        // slash, so any value set for the property must keep the trailing slash the default shows.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("nornetec.api.url", "http://localhost:8080/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Each call builds a new proxy for the interface, and every proxy shares the settings made in
     * the constructor.
     */
    public <S> S createService(Class<S> serviceClass) {
        return mRetrofit.create(serviceClass);
    }
}
