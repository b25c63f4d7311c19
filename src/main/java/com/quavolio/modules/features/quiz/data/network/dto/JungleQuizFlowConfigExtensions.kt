package com.quavolio.modules.features.quiz.data.network.dto

/**
 * Gathers non-blank image URLs from every group and from nested button screens. The set collapses
 * duplicates.
 */
fun JungleQuizFlowConfig.imageUrls(): Set<String> {
    return flows
        .asSequence()
        .flatMap { group -> group.screens.asSequence() }
        .flatMap { it.imageUrls() }
        .toSet()
}

// Yields this screen's image and, recursively, those of screens reachable through its buttons.
private fun JungleQuizScreenDto.imageUrls(): Sequence<String> = sequence {
    if (!imageUrl.isNullOrBlank()) yield(imageUrl)
    (buttons ?: emptyList()).forEach { button ->
        button.nextScreen?.let { yieldAll(it.imageUrls()) }
    }
}
