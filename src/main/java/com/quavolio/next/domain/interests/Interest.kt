package com.quavolio.next.domain.interests

/**
 * Интерес пользователя.
 * id — value из элемента конфига интересов; label — заголовок; imageUrl — URL картинки.
 */
data class Interest(
    val id: String,
    val label: String,
    val imageUrl: String? = null,
)
