package app.coroutines

import E3.O_2

class UpdateSource(val updates: O_2<Any?>)
