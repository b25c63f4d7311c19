package com.quavolio.next.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.databinding.ActivityNextSignUpFlowBinding

/** The Next sign-up flow: its screens are shown in the navigation host container. */
class NextSignUpFlowActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNextSignUpFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNextSignUpFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NextSignUpFlowActivity::class.java)
    }
}
