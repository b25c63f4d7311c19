/*
 * Pictures arrive in three steps: requestAttachment checks the storage permission,
 * onPermissionGranted opens the system picker, and onActivityResult copies the chosen picture into
 * the cache directory and lists it. send validates both fields and uploads the form. The host
 * activity is reached as LeoSupportView for the toolbar and as LeoSupportNavigator for the sent
 * dialog.
 */
package com.quavolio.modules.features.leo_support.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtLeoFeedbackBinding
import com.quavolio.modules.core.ui.toolbar.HomeButtonMode
import com.quavolio.modules.features.leo_support.data.FeedbackAttachmentModel
import com.quavolio.modules.features.leo_support.data.ItemFeedbackModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

/**
 * The support form: the user's email, a message and attached pictures, sent to the server as a
 * support request. On success the screen shows the "request sent" dialog.
 */
class LeoSupportFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so later callbacks reach views only
     * through a null check.
     */
    private var binding: FmtLeoFeedbackBinding? = null
    /**
     * The running upload, disposed with the view so that its callbacks stop.
     */
    private var sending: Disposable? = null
    /**
     * Outlives the view; the adapter reads it by index and sendRequest turns each entry into a
     * form part.
     */
    private val attachments = ArrayList<FeedbackAttachmentModel>()
    private val attachmentAdapter = AttachmentAdapter()

    /**
     * Both read the arguments on each use, so the fragment must come from newInstance or
     * requireArguments throws; a missing value becomes empty text.
     */
    private val leoSupportMode get() = requireArguments().getString(ARG_MODE).orEmpty()
    private val screenType get() = requireArguments().getString(ARG_SCREEN).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtLeoFeedbackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? LeoSupportView)?.renderToolbar(
            LeoSupportView.ToolbarState.VisibleToolbarState(getString(R.string.next_menu_action_support), HomeButtonMode.BACK)
        )
        val binding = binding ?: return
        binding.feedbackAttachmentList.layoutManager = LinearLayoutManager(requireContext())
        binding.feedbackAttachmentList.adapter = attachmentAdapter
        binding.feedbackEmailCloseIcon.setOnClickListener { binding.feedbackEmail.text = null }
        binding.feedbackAddAttachment.setOnClickListener { requestAttachment() }
        binding.feedbackSendButton.setOnClickListener { send() }
    }

    override fun onDestroyView() {
        sending?.dispose()
        binding = null
        super.onDestroyView()
    }

    /** Reading pictures needs the storage permission; the activity hands its grant back here. */
    private fun requestAttachment() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGranted()
        } else {
            requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_PERMISSION)
        }
    }

    fun onPermissionGranted() {
        // The picker answers in onActivityResult under REQUEST_CODE_PICK_IMAGE.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, a cancelled pick and a result without a URI are ignored.
        if (requestCode != REQUEST_CODE_PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        val item = ItemFeedbackModel(uri)
        // A picture whose model equals one already attached is skipped before anything is copied;
        // a failed copy attaches nothing.
        if (attachments.any { it.itemFeedbackModel == item }) return
        val file = copyToCache(uri) ?: return
        val type = requireContext().contentResolver.getType(uri) ?: "image/*"
        attachments.add(FeedbackAttachmentModel(file, item, type))
        attachmentAdapter.notifyDataSetChanged()
    }

    private fun copyToCache(uri: Uri): File? {
        // The name joins the time in milliseconds with the number of pictures already attached, so
        // with two attached it ends in _2 and two quick picks still get different files.
        val file = File(requireContext().cacheDir, "feedback_${System.currentTimeMillis()}_${attachments.size}")
        try {
            // A null stream returns before any file is written.
            val input = requireContext().contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: IOException) {
            // A partly written file is deleted; a URI the app may not read throws
            // SecurityException, which is handled the same way.
            file.delete()
            return null
        } catch (e: SecurityException) {
            file.delete()
            return null
        }
        return file
    }

    private fun send() {
        val binding = binding ?: return
        val email = binding.feedbackEmail.text?.toString()?.trim().orEmpty()
        val message = binding.feedbackMessage.text?.toString()?.trim().orEmpty()
        // The email is checked first, so with both fields wrong only its error shows.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.feedbackEmail.error = getString(R.string.email_invalid)
            return
        }
        if (message.isEmpty()) {
            binding.feedbackMessage.error = getString(R.string.feedback_message_empty)
            return
        }
        // The button is disabled while sending so that a second tap cannot start another upload.
        binding.feedbackErrorView.isVisible = false
        binding.feedbackProgressLoader.isVisible = true
        binding.feedbackSendButton.isEnabled = false
        // The parts are built here on the main thread; the upload is subscribed on an io thread
        // and its outcome is handled on the main thread.
        sending = sendRequest(email, message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the button stays disabled, as the sent dialog follows.
                this.binding?.feedbackProgressLoader?.isVisible = false
                (activity as? LeoSupportNavigator)?.showSendRequestDialog()
            }, {
                // On failure the button comes back so the user can retry.
                this.binding?.run {
                    feedbackProgressLoader.isVisible = false
                    feedbackSendButton.isEnabled = true
                    feedbackErrorView.isVisible = true
                }
            })
    }

    private fun sendRequest(email: String, message: String): Completable {
        // Each text value becomes a plain-text part, with the mode and screen type from the
        // arguments sent alongside the user's input.
        val text = "text/plain".toMediaTypeOrNull()
        val parts = attachments.map {
            // Each attachment becomes an attachments[] part named after its cache file and typed
            // with the type found when it was picked.
            MultipartBody.Part.createFormData("attachments[]", it.file.name, RequestBody.create(it.type.toMediaTypeOrNull(), it.file))
        }
        return ComponentManager.getInstance().appComponent.userProfileApi().sendFeedback(
            RequestBody.create(text, email),
            RequestBody.create(text, message),
            RequestBody.create(text, leoSupportMode),
            RequestBody.create(text, screenType),
            parts
        )
    }

    /** Lists the attached pictures by file name. */
    private inner class AttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        /**
         * Rows show the picked URI's last path segment, not the cache file name.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = attachments[position].itemFeedbackModel.uri.lastPathSegment
        }

        override fun getItemCount() = attachments.size
    }

    companion object {
        private const val ARG_MODE = "LEO_SUPPORT_MODE"
        private const val ARG_SCREEN = "screen"

        /** The activity routes the grant of this request back through [onPermissionGranted]. */
        private const val REQUEST_CODE_PERMISSION = 101
        private const val REQUEST_CODE_PICK_IMAGE = 102

        fun newInstance(leoSupportMode: String, screenType: String) = LeoSupportFragment().apply {
            arguments = bundleOf(ARG_MODE to leoSupportMode, ARG_SCREEN to screenType)
        }
    }
}
