/*
 * Contract for single requests exposed as GET, POST and PUT Observables.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import io.reactivex.Observable;

public interface Usecase<T> {
    Observable<T> executeGet();

    Observable<T> executePost();

    Observable<T> executePut();
}
