/*
 * Contract for use cases exposing only a GET Observable.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import io.reactivex.Observable;

public interface UsecasePage<T> {
    Observable<T> executeGet();
}
