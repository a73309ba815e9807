package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.ArrayList;

public class MyPoints {
    private ArrayList<Call> callList;
    private ArrayList<AMC> amcList;

    public ArrayList<Call> getCallList() {
        return callList;
    }

    public ArrayList<AMC> getAmcList() {
        return amcList;
    }
}
