// Stands in for obfuscated RxJava 2's observable, on-subscribe and emitter, handing on to
// io.reactivex.rxjava2:rxjava.
package b.a

import b.a.c.d
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class c_2<T>(val observable: Observable<T>) {
  fun a(delay: Long, unit: TimeUnit) = c_2(observable.delay(delay, unit))
  fun a(onNext: d<in T>, onError: d<in Throwable>) = observable.subscribe(onNext, onError)

  companion object {
    fun <T : Any> a(item: T) = c_2(Observable.just(item))
    fun <T : Any> a(source: e_2<T>) = c_2(Observable.create<T> { source.a(d_2(it)) })
    fun <A, B, R : Any> a(first: c_2<A>, second: c_2<B>, combiner: (A, B) -> R) =
      c_2(Observable.zip(first.observable, second.observable, combiner))
  }
}

fun interface e_2<T : Any> {
  fun a(emitter: d_2<T>)
}

class d_2<T : Any>(private val emitter: ObservableEmitter<T>) {
  fun a(value: T) = emitter.onNext(value)
  fun f_() = emitter.onComplete()
}
