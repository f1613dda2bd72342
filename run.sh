#!/usr/bin/env bash
# Starts the config-server stand-in on 127.0.0.1:8089, then runs the app under Robolectric from
# StartActivity (agree, wait out the splash) to MainActivity: AppWalkthroughTest prints what each
# screen shows and writes target/screens/main.png.
set -euo pipefail
cd "$(dirname "$0")"
log="$(mktemp)"
java stubs/server/ConfigServer.java 8089 >"$log" 2>&1 &
server=$!
trap 'kill "$server" 2>/dev/null && wait "$server" || true; rm -f "$log"' EXIT
until grep -q "config server on" "$log"; do
    if ! kill -0 "$server" 2>/dev/null; then
        cat "$log" >&2
        exit 1
    fi
    sleep 0.2
done
cat "$log"
# native drawing logs one "Invalid ID" line per unnamed view id; they are left out
mvn -q -B test -Dtest=AppWalkthroughTest "$@" 2>&1 | grep -v '^Invalid ID 0x00000000\.$'
