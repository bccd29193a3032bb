package com.quamefen.homework.event;

/**
 * Posted by a guide page's "next" button; GuidePagerActivity moves one page on.
 */
public class GuideEvent {
}
