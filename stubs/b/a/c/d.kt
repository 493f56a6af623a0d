// Stands in for obfuscated RxJava 2's consumer, handing on to io.reactivex.rxjava2:rxjava.
package b.a.c

typealias d<T> = io.reactivex.functions.Consumer<T>
