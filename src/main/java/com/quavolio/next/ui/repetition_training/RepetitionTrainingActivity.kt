package com.quavolio.next.ui.repetition_training

import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.R

/**
 * Repetition training of the words due for repeating: the flow screen, then its finish screen
 * (graph res/xml/repetition_training_graph.xml in the container R.id.containerRepetition).
 */
class RepetitionTrainingActivity : AppCompatActivity(R.layout.activity_repetition_training)
