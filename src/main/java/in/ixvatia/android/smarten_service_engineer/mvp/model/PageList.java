package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.ArrayList;

public class PageList<T> {
    private ArrayList<T> content;

    public ArrayList<T> getContent() {
        return content;
    }
}
