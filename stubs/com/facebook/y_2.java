// Stand-in for the Facebook SDK's GraphRequestAsyncTask: runs a batch of requests in the background.
package com.facebook;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class y_2 extends AsyncTask<Void, Void, List<x_2.Response>> {
    private final b0_2 requests;

    public y_2(b0_2 requests) {
        this.requests = requests;
    }

    @Override
    protected List<x_2.Response> doInBackground(Void... params) {
        List<x_2.Response> responses = new ArrayList<>();
        for (x_2 request : requests) {
            responses.add(request.c());
        }
        return responses;
    }
}
