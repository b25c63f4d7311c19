package com.quavolio.modules.features.progressmap.data

interface IProgressMapRepository
