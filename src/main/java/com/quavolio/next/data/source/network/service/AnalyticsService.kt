package com.quavolio.next.data.source.network.service

interface AnalyticsService
