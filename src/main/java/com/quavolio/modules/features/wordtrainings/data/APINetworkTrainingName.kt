/*
 * Maps the process_training API call to the string sent over the network.
 */
package com.quavolio.modules.features.wordtrainings.data

enum class APINetworkTrainingName(var networkName: String) {
    PROCESS_TRAINING("process_training")
}
