// Stands in for obfuscated Volley's response listeners and error (Volley is served only as an .aar).
package com.a.a

class o {
  interface b_2<T> { fun a(response: T) }
  interface a_2 { fun a(error: t) }
}

class t(cause: Throwable) : Exception(cause)
