/*
 * Holds fixed composable lambdas that render two quiz screens with hard-coded sample content
 * inside a QuizScaffold. Each nested object pairs a content lambda, which takes the scaffold's
 * PaddingValues, with a wrapper lambda that hands that content to QuizScaffold together with a
 * step position out of 8. The content lambdas pass the padding on through Modifier.padding, so
 * each screen is laid out inside the insets the scaffold reports. Callbacks are empty lambdas
 * wrapped in remember, so the same instance is reused across recompositions instead of a new one
 * being made each time.
 */
package com.quavolio.modules.features.quiz.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quavolio.android.R
import com.quavolio.modules.features.quiz.components.QuizScaffold
import com.quavolio.modules.features.quiz.model.ImageQuizPageUi
import com.quavolio.modules.features.quiz.model.QuizOptionUi
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi

/**
 * Its members are only reachable through this object and its nested objects, which group the
 * lambdas by the screen they render.
 */
object ComposableSingletons {

    internal object SingleChoiceQuestionScreenKt {

        @JvmField
        val lambda1: @Composable (PaddingValues) -> Unit =
            { padding: PaddingValues ->
                SingleChoiceQuestionScreen(
                    onOptionSelected = remember { { _: String -> } },
                    onContinue = remember { { } },
                    selectedOptionId = "beginner",
                    question = SingleChoiceQuizPageUi(
                        id = "language_level",
                        title = "Как вы оцениваете свой уровень?",
                        subtitle = null,
                        options = listOf(
                            QuizOptionUi(
                                id = "zero",
                                title = "Нулевой",
                                description = "Начинаю учить язык или знаю несколько базовых фраз и выражений",
                                imageRes = R.drawable.quiz_level_sloth,
                            ),
                            QuizOptionUi(
                                id = "beginner",
                                title = "Начинающий",
                                description = "Умею читать, могу представиться и сказать простые фразы о себе",
                                imageRes = R.drawable.quiz_level_chameleon,
                            ),
                            QuizOptionUi(
                                id = "intermediate",
                                title = "Средний",
                                description = "Говорю на бытовые и профессиональные темы",
                                imageRes = R.drawable.quiz_level_jaguar,
                            ),
                            QuizOptionUi(
                                id = "advanced",
                                title = "Продвинутый",
                                description = "Смотрю фильмы без перевода, свободно общаюсь с иностранцами",
                                imageRes = R.drawable.quiz_level_monkey,
                            ),
                        ),
                        buttonTitle = null,
                    ),
                    modifier = Modifier.padding(padding),
                )
            }

        /**
         * This places the single-choice screen at step 1 of 8. It passes lambda1 as the slot, so
         * the padding QuizScaffold computes reaches the screen.
         */
        @JvmField
        val lambda2: @Composable () -> Unit =
            {
                QuizScaffold(
                    currentStep = 1,
                    totalSteps = 8,
                    content = lambda1,
                )
            }
    }

    /**
     * Groups the lambdas for the image quiz page, following the same content-plus-wrapper pairing
     * as above.
     */
    internal object ImageQuizScreenKt {

        /**
         * This is the slot given to ImageQuizScreenContent. It draws a childless full-width Box
         * with a solid background, sized by whatever modifier the screen passes in.
         */
        @JvmField
        val lambda1: @Composable (Modifier) -> Unit =
            { modifier: Modifier ->
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(Color(0xFFC2E6F5)),
                )
            }

        /**
         * This builds ImageQuizScreenContent with lambda1 as its content slot and a fixed
         * ImageQuizPageUi page that includes a button title.
         */
        @JvmField
        val lambda2: @Composable (PaddingValues) -> Unit =
            { padding: PaddingValues ->
                ImageQuizScreenContent(
                    onContinue = remember { { } },
                    content = lambda1,
                    page = ImageQuizPageUi(
                        id = "personal_dictionary",
                        imageUrl = "",
                        description = "Теперь вы сможете создать словарь с нужной вам лексикой и изучать её в тренировках",
                        buttonTitle = "Далее",
                    ),
                    modifier = Modifier.padding(padding),
                )
            }

        /**
         * This shows the image page at step 3 of 8, wrapping lambda2 so it receives the scaffold's
         * padding.
         */
        @JvmField
        val lambda3: @Composable () -> Unit =
            {
                QuizScaffold(
                    currentStep = 3,
                    totalSteps = 8,
                    content = lambda2,
                )
            }
    }
}
