package app.coroutines

import E3.O_2

class RefreshSource(val holder: O_2<Float>, val options: Long)
