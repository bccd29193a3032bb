package com.quamefen.homework.entity;

/**
 * The result that OnDateListener hands on. Nothing requests it yet, so it holds no fields.
 */
public class Date {
}
