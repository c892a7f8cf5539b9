#!/usr/bin/env bash
# Runs the given command (e.g. mvn -B test) with the Parse server started, and stops the server after it.
set -euo pipefail
here="$(dirname "$0")"
bash "$here/start.sh"
trap 'bash "$here/stop.sh"' EXIT
"$@"
