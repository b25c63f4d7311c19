/*
 * Offers the way out of the time-end screen: Repeat opens a new training screen, while Close and
 * Back only leave.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.time_end

import android.content.Intent
import android.os.Bundle
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity
import com.quavolio.android.databinding.InsertSpaceTriningTimeEndActivityBinding

/** The insert-spaces text ended with its time or its lives over: it can be repeated or left. */
class InsertSpaceTrainingTimeEndActivity : DefaultOrientationMvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding stays local because only these listeners use it.
        val binding = InsertSpaceTriningTimeEndActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.repeat.setOnClickListener {
            startActivity(Intent(this, InsertSpaceTrainingActivity::class.java))
            // Finishing after the start means Back from the new training does not return here.
            finish()
        }
        binding.close.setOnClickListener { finish() }
        binding.backButton.setOnClickListener { finish() }
    }
}
